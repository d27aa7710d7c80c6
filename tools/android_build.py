#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by Maven at generate-sources).

1. Copies src/main/java and stubs/android to target/generated-sources/main.
2. Unpacks each AAR that Maven copied to target/aars: its classes go to target/classes, its resources
   are rewritten for the API-29 framework-res that Debian's aapt links against.
3. Links the app's and the libraries' resources with aapt into target/android/resources.ap_, writes the
   app's R and one small R per library package, and Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.dalvaren.anwallpaper'
# Packages of the app's own libraries (not AARs) that read the app's resources through an R of their own.
LOCAL_R = {'com.hh.hhlib': ('string',)}


def copy_sources():
    dst = os.path.join(T, 'generated-sources/main')
    shutil.rmtree(dst, ignore_errors=True)
    # The app's own sources, and the stand-ins for libraries that no registry serves.
    for src in (os.path.join(BASE, 'src/main/java'), os.path.join(BASE, 'stubs/android')):
        copy_tree(src, dst)


def copy_tree(src, dst):
    for root, _, names in os.walk(src):
        for n in names:
            rel = os.path.relpath(os.path.join(root, n), src)
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(dst, rel))


def rewrite_values(text):
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<attr format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def fix_library_res(src, dst):
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*/*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value
    for root, _, names in os.walk(src):
        folder = os.path.basename(root)
        m = re.search(r'-v(\d+)(-|$)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        for n in names:
            path = os.path.join(root, n)
            out = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not n.endswith('.xml'):
                shutil.copy2(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([\w.]+)', lambda mm: macros.get(mm.group(1), mm.group(0)), text)
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            if folder.startswith('values'):
                text = rewrite_values(text)
            else:
                text = text.replace('="@id/', '="@+id/')
            open(out, 'w', encoding='utf-8').write(text)


def unpack_aars():
    libs, keep = [], set()
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        if not os.path.exists(os.path.join(out, '.done')):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            entries = []
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        entries += [i for i in z.namelist() if not i.startswith('META-INF/versions')]
                        z.extractall(classes, [i for i in z.namelist() if not i.startswith('META-INF/versions')])
            with open(os.path.join(out, 'classes.txt'), 'w') as f:
                f.write('\n'.join(entries))
            if os.path.isdir(os.path.join(out, 'res')):
                fix_library_res(os.path.join(out, 'res'), os.path.join(out, 'res-fixed'))
            open(os.path.join(out, '.done'), 'w').close()
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((out, package))
        keep.update(open(os.path.join(out, 'classes.txt')).read().split('\n'))
    # What an earlier compile left in target/classes goes, so a deleted source leaves no class behind.
    for root, _, names in os.walk(classes):
        for n in names:
            rel = os.path.relpath(os.path.join(root, n), classes).replace(os.sep, '/')
            if rel not in keep:
                os.remove(os.path.join(root, n))
    return libs


def app_res():
    """The app's res, with navigation graphs moved to xml/ (aapt v1 has no res/navigation)."""
    src, dst = os.path.join(BASE, 'src/main/res'), os.path.join(T, 'android/res')
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    nav = os.path.join(dst, 'navigation')
    if os.path.isdir(nav):
        os.makedirs(os.path.join(dst, 'xml'), exist_ok=True)
        items = []
        for f in sorted(os.listdir(nav)):
            shutil.move(os.path.join(nav, f), os.path.join(dst, 'xml', f))
            items.append(f'  <item type="navigation" name="{f[:-4]}">@xml/{f[:-4]}</item>')
        os.rmdir(nav)
        with open(os.path.join(dst, 'values', 'navigation_graphs.xml'), 'w') as out:
            out.write('<resources>\n' + '\n'.join(items) + '\n</resources>\n')
    return dst


def link(libs):
    android = os.path.join(T, 'android')
    gen = os.path.join(T, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'), '-S', app_res()]
    for out, _ in libs:
        if os.path.isdir(os.path.join(out, 'res-fixed')):
            cmd += ['-S', os.path.join(out, 'res-fixed')]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--output-text-symbols', android,
            '-F', os.path.join(android, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    values = {}
    for line in open(os.path.join(android, 'R.txt'), encoding='utf-8'):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        values[(rtype, name)] = (kind, value)
    for package, types in LOCAL_R.items():
        body = ''.join(f'  public static final class {t} {{\n' + '\n'.join(
            f'    public static final int {name} = {value};' for (rt, name), (kind, value) in sorted(values.items())
            if rt == t and kind == 'int') + '\n  }\n' for t in types)
        write_r(gen, package, body)
    for out, package in libs:
        rtxt = os.path.join(out, 'R.txt')
        if package == APP_PACKAGE or not os.path.exists(rtxt):
            continue
        types = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) < 4:
                continue
            kind, rtype, name, _ = parts
            got = values.get((rtype, name))
            value = got[1] if got and got[0] == kind else ('{ }' if kind == 'int[]' else '0')
            types.setdefault(rtype, []).append(f'    public static final {kind} {name} = {value};')
        body = ''.join(f'  public static final class {t} {{\n' + '\n'.join(v) + '\n  }\n' for t, v in types.items())
        write_r(gen, package, body)


def write_r(gen, package, body):
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(f'package {package};\n\npublic final class R {{\n{body}}}\n')


def robolectric_config():
    cfg = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={BASE}/src/main/AndroidManifest.xml\n'
                f'android_resource_apk={T}/android/resources.ap_\n'
                f'android_custom_package={APP_PACKAGE}\n')


def main():
    copy_sources()
    libs = unpack_aars()
    os.makedirs(os.path.join(T, 'android'), exist_ok=True)
    link(libs)
    robolectric_config()


if __name__ == '__main__':
    main()
